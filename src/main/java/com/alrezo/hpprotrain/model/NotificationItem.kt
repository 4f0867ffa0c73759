/*
 * Describes one notification, with its creation time stored as a Long.
 */
package com.alrezo.hpprotrain.model

/**
 * isSelected defaults to false and, like is_read, can change after construction; voucher_url is
 * the only nullable field.
 */
data class NotificationItem(val cdate: Long,
                            val id: String,
                            val image: String,
                            val message: String,
                            val name: String,
                            val p_id: String,
                            val title: String,
                            val type: String,
                            var is_read:Int,
                            val voucher_url: String?,
                            var isSelected: Boolean = false
)
