package unnamed

/**
 * @description: 曝光配置
 */
data class ViewExposureConfig @JvmOverloads constructor(
    //区域大小
    val areaRatio: Float? = null,
    //视图诊断
    val visualDiagnosis: Boolean? = false,
)
