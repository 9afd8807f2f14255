package com.ixdevan.xgwlq.utils.audiorecorder

/** The STS token the server hands out for uploads to OSS: endpoint, bucket and key prefix, key pair, security token and its expiry time. */
class OssTokenBean {
    var endpoint: String? = null
    var bucket: String? = null
    var objectKey: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    var expiration: String? = null
}
