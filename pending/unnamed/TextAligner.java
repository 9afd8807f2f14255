package unnamed;

import java.util.ArrayList;
import java.util.Map;

public class TextAligner {
   public final ArrayList<Glyph> chars = new ArrayList<>();
   public Map<Character, Integer> glyphIndexMap;
   public final TextMetricsCache owner;
   public char[] text;

   public TextAligner(TextMetricsCache owner) {
      this.owner = owner;
   }

   public void syncTargets() {
      int size = this.chars.size();

      for(int index = 0; index < size; ++index) {
         Glyph glyph = this.chars.get(index);
         glyph.startWidth = glyph.targetWidth;
      }

   }

   public float totalWidth() {
      int size = this.chars.size();
      float total = 0.0F;

      for(int index = 0; index < size; ++index) {
         total += this.chars.get(index).targetWidth;
      }

      return total;
   }

   public void alignTo(char[] target) {
      if (this.text == null) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         int removeIndex = 0;

         while(removeIndex < this.chars.size()) {
            if (this.chars.get(removeIndex).targetWidth > 0.0F) {
               ++removeIndex;
            } else {
               this.chars.remove(removeIndex);
            }
         }

         int charSize = this.chars.size();
         char[] srcText = new char[charSize];

         for(int index = 0; index < charSize; ++index) {
            srcText[index] = this.chars.get(index).character;
         }

         int targetLength = target.length;
         int opCount = Math.max(charSize, targetLength);
         // Edit operations: 0 = set character, 1 = insert glyph, 2 = clear glyph
         int[] ops = new int[opCount];
         if (charSize != targetLength) {
            int srcLen = charSize + 1;
            int destLen = targetLength + 1;
            int[][] matrix = new int[srcLen][destLen];

            int index;
            for(index = 0; index < srcLen; ++index) {
               matrix[index][0] = index;
            }

            for(index = 0; index < destLen; ++index) {
               matrix[0][index] = index;
            }

            for(index = 1; index < destLen; ++index) {
               for(int inner = 1; inner < srcLen; ++inner) {
                  int cost = srcText[inner - 1] == target[index - 1] ? 0 : 1;
                  int delete = matrix[inner - 1][index] + 1;
                  int insert = matrix[inner][index - 1] + 1;
                  int replaceBy = matrix[inner - 1][index - 1] + cost;
                  matrix[inner][index] = Math.min(delete, Math.min(insert, replaceBy));
               }
            }

            index = srcLen - 1;
            int ti = destLen - 1;

            for(int opIndex = opCount - 1; opIndex >= 0; --opIndex) {
               if (index == 0) {
                  ops[opIndex] = 1;
                  --ti;
               } else if (ti == 0) {
                  ops[opIndex] = 2;
                  --index;
               } else {
                  int cost = matrix[index - 1][ti];
                  int delta = matrix[index][ti - 1];
                  int insCost = matrix[index - 1][ti - 1];
                  if (insCost <= cost && insCost <= delta) {
                     ops[opIndex] = 0;
                     --index;
                     --ti;
                  } else if (cost <= delta) {
                     ops[opIndex] = 2;
                     --index;
                  } else {
                     ops[opIndex] = 1;
                     --ti;
                  }
               }
            }
         }

         int charIndex = 0;
         int destIndex = 0;

         for(int cursor = 0; cursor < opCount; ++cursor) {
            switch(ops[cursor]) {
            case 0:
               this.chars.get(charIndex).setCharacter(target[destIndex]);
               ++charIndex;
               ++destIndex;
               break;
            case 1:
               this.chars.add(charIndex, new Glyph(this.text, this.glyphIndexMap, this.owner));
               this.chars.get(charIndex).setCharacter(target[destIndex]);
               ++charIndex;
               ++destIndex;
               break;
            case 2:
               this.chars.get(charIndex).setCharacter('\u0000');
               ++charIndex;
               break;
            default:
               throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + ops[cursor]);
            }
         }

      }
   }

   public void interpolate(float progress) {
      int size = this.chars.size();

      for(int index = 0; index < size; ++index) {
         Glyph glyph = this.chars.get(index);
         if (progress == 1.0F) {
            glyph.character = glyph.baseCharacter;
            glyph.offsetX = 0.0F;
            glyph.offsetY = 0.0F;
         }

         float lineHeight = glyph.metrics.lineHeight;
         float dist = Math.abs(glyph.targetX - glyph.baseX) * lineHeight * progress / lineHeight;
         int cell = (int)dist;
         float pos = (dist - (float)cell) * lineHeight;
         int scale = glyph.scale;
         glyph.x = pos * scale + (1.0F - progress) * glyph.offsetY;
         glyph.y = cell * scale + glyph.baseX;
         glyph.cachedLineHeight = lineHeight;
         float total = glyph.duration;
         glyph.targetWidth = TimeLogger.compute(glyph.timing, total, progress, total);
      }

   }
}
