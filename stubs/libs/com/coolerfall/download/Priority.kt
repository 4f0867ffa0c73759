// Stand-in for the coolerfall download manager (not served by any registry): how urgent a download is.
package com.coolerfall.download

enum class Priority { HIGH }
