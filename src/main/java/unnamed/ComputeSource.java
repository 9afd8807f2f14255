package unnamed;

/** Computes a value on demand (CallableTask runs it). */
public interface ComputeSource {
    Object compute();
}
