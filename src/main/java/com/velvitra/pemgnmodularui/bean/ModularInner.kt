package com.velvitra.pemgnmodularui.bean

/** An inner item of a modular card, as the server config sends it (the app reads none of its fields). */
class ModularInner
