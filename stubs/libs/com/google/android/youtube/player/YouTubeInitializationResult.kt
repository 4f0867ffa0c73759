// Plain stand-in for the YouTube Android Player API (YouTube is a host not rebuilt here): why an initialisation failed; this stand-in never fails.
package com.google.android.youtube.player

enum class YouTubeInitializationResult
