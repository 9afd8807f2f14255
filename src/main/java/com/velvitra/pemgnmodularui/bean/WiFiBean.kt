package com.velvitra.pemgnmodularui.bean

/** Wi-Fi content of a modular card, as the server config sends it (the app reads none of its fields). */
class WiFiBean
