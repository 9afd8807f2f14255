package unnamed

object SceneTracker {
    /** Reports that the app entered (or left) a scene. */
    @JvmStatic
    fun sceneTypeA(scene: String, entered: Boolean) {
        EventTracker.track(scene, "entered", entered.toString())
    }
}
