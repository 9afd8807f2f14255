package unnamed;

public class FloatIntArrays {
  public final float[] values;
  public final int[] indices;
  /** The int array under the name the gradient evaluator uses (the same array as indices). */
  public final int[] enabledFlag;

  public FloatIntArrays(float[] values, int[] indices) {
    this.values = values;
    this.indices = indices;
    this.enabledFlag = indices;
  }
}
