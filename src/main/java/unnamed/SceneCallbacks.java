package unnamed;

/** Scene callbacks a reporter or an ad item carries. */
public interface SceneCallbacks {
}
