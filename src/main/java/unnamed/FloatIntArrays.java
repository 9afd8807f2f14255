package unnamed;

public class FloatIntArrays {
  public final float[] values;
  public final int[] indices;

  public FloatIntArrays(float[] values, int[] indices) {
    this.values = values;
    this.indices = indices;
  }
}
