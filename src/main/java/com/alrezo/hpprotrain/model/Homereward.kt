/*
 * Bundles the brand, featured voucher, transaction and expire-point lists with one Yourpoint
 * value.
 */
package com.alrezo.hpprotrain.model

import java.util.ArrayList

data class Homereward(val brand: ArrayList<Brand>,
                      val featuredrewards: ArrayList<Voucher>,
                      val recenttransection: ArrayList<Transaction>,
                      val expirepoint: ArrayList<ExpirePoint>,
                      val yourpoint:Yourpoint)
