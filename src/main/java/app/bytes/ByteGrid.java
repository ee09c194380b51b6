/*
 * Stores a fixed-size grid of bytes in row-major arrays indexed [y][x]. The accessors take (x, y).
 * The text dump shows cells holding 0 or 1 as digits and every other value as blank.
 */
package app.bytes;

public final class ByteGrid {
   public final byte[][] cells;
   
   public final int width, height;
   
   public ByteGrid(int width, int height) {
      this.cells = new byte[height][width];
      this.width = width;
      this.height = height;
   }
   
   public byte getCell(int x, int y) {
      return this.cells[y][x];
   }
   
   public void setCell(int x, int y, int val) {
      // The int is narrowed to a byte, so 300 is stored as 44 and 255 as -1.
      this.cells[y][x] = (byte) val;
   }
   
   public void setFlag(int x, int y, boolean state) {
      this.cells[y][x] = (byte)(state ? 1 : 0);
   }
   
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(this.width * 2 * this.height + 2);
      for (int y = 0; y < this.height; y++) {
         byte[] row = this.cells[y];
         for (int x = 0; x < this.width; x++) {
            // Each cell takes exactly two characters, so columns line up whatever the stored value
            // is.
            switch (row[x]) {
               case 0:
                  sb.append(" 0");
                  break;
               case 1:
                  sb.append(" 1");
                  break;
               default:
                  sb.append("  ");
                  break;
            }
         }
         sb.append("\n");
      }
      return sb.toString();
   }
}
