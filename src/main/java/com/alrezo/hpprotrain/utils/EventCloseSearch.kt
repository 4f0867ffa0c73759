/*
 * Immutable value holding a single isSearch flag for closing search.
 */
package com.alrezo.hpprotrain.utils

data class  EventCloseSearch(val isSearch: Boolean)
