package com.common.frame.lifecycle

/** Whether the app has a started activity. */
enum class ActivityStateType { FOREGROUND, BACKGROUND }
