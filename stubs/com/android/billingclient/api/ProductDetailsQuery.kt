/*
 * Play Billing's product-details query result under the minified names app/app/cache/TaggedHolder.kt uses, pointed at
 * the served billing-ktx: b_2 is BillingResult, d_2(result, list) builds the ProductDetailsResult of a query.
 */
package com.android.billingclient.api

typealias b_2 = BillingResult

@Suppress("UNCHECKED_CAST")
fun d_2(result: BillingResult, list: List<*>): ProductDetailsResult = ProductDetailsResult(result, list as List<ProductDetails>)
