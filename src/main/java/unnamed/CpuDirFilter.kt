package unnamed

import java.io.File
import java.io.FileFilter

// Accepts names that start with the prefix and have only digits after the third character
class CpuDirFilter : FileFilter {

    override fun accept(pathname: File?): Boolean {
        if ( pathname
                ?.name
                ?.startsWith(  StringDecoder.decode(byteArrayOf(), byteArrayOf())  )
                != true
        ) return false
        var i = 0
        while (i < pathname.name.length) {
            val c = pathname.name[i]

             if (i > 2 && (c < '0' || c > '9')) return false

            i++
        }
        return true
    }
}
