package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/** Sentinel instances for decision values. */
public final class DecisionSentinels {
  /** Sentinel meaning that no decision has been made. */
  @JvmField
  @NotNull
  public static final Object NO_DECISION = new AdResult2("NO_DECISION");

}
