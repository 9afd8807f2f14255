/*
 * Writes a string to a file, either appending or overwriting, and creates the parent directories
 * and the file first when it is missing. Returns true only when the write call finished without an
 * IOException.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class TextFileWriter {
   public static boolean writeText(File file, String text, boolean append) {
      // A null file or null text returns false without touching the disk.
      if(file != null && text != null) {
         int flag = FileUtils.NONE;
         boolean ready;
         if(file.exists()) {
            // An existing path that is not a regular file, such as a directory, counts as not
            // ready.
            ready = file.isFile();
         } else {
            ready = FileUtils.ensureDirectory(file.getParentFile());
            if(ready) {
               try {
                  // createNewFile returns false if the file appeared after the exists check, which
                  // also ends in the failure path.
                  ready = file.createNewFile();
               } catch (IOException e) {
                  e.printStackTrace();
                  ready = false;
               }
            }
         }

         if(!ready) {
            // On failure, the file path is appended to the log message.
            StringBuilder message = TimingLogger.startMessage(new byte[]{}, new byte[]{}).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(file);
            TimingLogger.logMessage(new byte[]{}, new byte[]{}, message);
            return false;
         }

         BufferedWriter writer = null;
         try {
            // With append set to false, FileWriter truncates the file before writing.
            writer = new BufferedWriter(new FileWriter(file, append));
            writer.write(text);
            return true;
         } catch (IOException e) {
            e.printStackTrace();
            return false;
         } finally {
            // The finally block closes the writer after every outcome, including the return true;
            // an error on close is only printed.
            if(writer != null) {
               try {
                  writer.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }
      } else {
         return false;
      }
   }
}
