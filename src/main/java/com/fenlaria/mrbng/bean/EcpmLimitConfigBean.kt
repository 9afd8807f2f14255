package com.fenlaria.mrbng.bean

/** The server's eCPM limit config, as EcpmConfigLoader fetches and keeps it. */
class EcpmLimitConfigBean
