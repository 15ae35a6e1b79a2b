// Stands in for the bytedance conversion (attribution) SDK's BDConvertConfig (not served).
package com.bytedance.ads.convert.config

class BDConvertConfig {
    var enableLog: Boolean = true
}
