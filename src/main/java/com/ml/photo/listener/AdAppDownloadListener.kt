package com.ml.photo.listener

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/** The download events of an ad that installs an app; callers override only what they need. */
open class AdAppDownloadListener : TTAppDownloadListener
