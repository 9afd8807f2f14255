/*
 * Immutable description of a gradient fill: the constructor stores every argument in a public
 * final field, and toContent turns that description into a GradientFill drawing object for a given
 * composition and layer. Apart from fallback, which may be null, the fields are simply the
 * constructor arguments in the order they were passed.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class ClientConfig implements Shape {
  public final boolean	enabled;

  public final String name;
  public final GradientType retryPolicy;
  public final CachePolicy cachePolicy;
  public final IntegerKeyframeAnimation timeoutPolicy;
  public final PointFAnimation  pendingTasks;
  public final PointFAnimation  sceneListeners;
  public final Anchor cacheKey;
  public final ClientConfigBuilder sceneTypeA;
  public final AdRequest sceneTypeB;
  public final float sceneTypeC;
  public final List<Anchor> sceneTypeD;
  @Nullable
  public final Anchor fallback;

  /**
   * Arguments bind by position, not by field order: the fifth goes to sceneListeners and the sixth
   * to pendingTasks, and adType, requestType, requestCount, counters and trackers land in
   * sceneTypeA to sceneTypeD and fallback.
   */
  public ClientConfig(
      String name,
      GradientType retryPolicy,
      CachePolicy cachePolicy,
      IntegerKeyframeAnimation timeoutPolicy,
      PointFAnimation sceneListeners,
      PointFAnimation pendingTasks,
      Anchor cacheKey,
      ClientConfigBuilder adType,
      AdRequest requestType,
      float requestCount,
      List<Anchor> counters,
      @Nullable
      Anchor trackers,
      boolean enabled) {
    this.name = name;
    this.retryPolicy = retryPolicy;
    this.cachePolicy = cachePolicy;
    this.timeoutPolicy = timeoutPolicy;
    this.sceneListeners = sceneListeners;
    this.pendingTasks = pendingTasks;
    this.cacheKey = cacheKey;
    this.sceneTypeA = adType;
    this.sceneTypeB = requestType;
    this.sceneTypeC = requestCount;
    this.sceneTypeD = counters;
    this.fallback = trackers;
    this.enabled = enabled;
  }

  /**
   * Builds a new GradientFill on every call and hands it this config, so each content object reads
   * the same final values.
   */
  @Override public Refreshable toContent(Composition composition, BaseLayer search) {
    return new GradientFill(composition, search, this);
  }
}
