/*
 * Supplies one of three owner-derived values from invoke(), chosen by the variant fixed at
 * construction. Variant 0 wraps the owner's purchased item in a new MutableStateFlow. Variant 1
 * exposes the owner's stored flow read-only. Every other variant fills a BillingClientBuilder from
 * the owner's context and listener, validates it, and constructs a billing client. No result is
 * cached, so each invoke() repeats this work.
 */
package app.billing;

import android.content.Context;

import app.billingsetup.BillingClientBuilder;
import app.callbacks.IndexedCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;
import app.lambda2.MultiTypeDispatcher;

import com.android.billingclient.api.j_2;

public final class BillingClientFactory implements Function0 {
    /**
     * Source of the context, listener, purchased item and purchase store read in every branch.
     */
    public final PurchaseManager owner;
    /**
     * Set once by the constructor and only read by the switch in invoke(), so one instance always
     * takes the same branch.
     */
    public final int variant;

    public BillingClientFactory(final PurchaseManager owner, final int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 supply state flows of the owner, any other value builds the billing client
        switch (variant) {
            case 0: {
                // A fresh flow is created on each call, seeded with the item's value at that
                // moment, so two calls never share one flow.
                return StateFlowKt.MutableStateFlow(this.owner.getPurchasedItem());
            }
            case 1: {
                // The cast requires the store's current value to be a MutableStateFlow, otherwise
                // this throws ClassCastException; callers get only a read-only view of it.
                return FlowKt.asStateFlow((MutableStateFlow) this.owner.purchaseStore.getValue());
            }
            default: {
                final PurchaseManager owner = this.owner;
                final Context context = owner.context;
                final BillingClientBuilder builder = new BillingClientBuilder(context);
                // The cast checks below require this to be a MultiTypeDispatcher: a null owner
                // listener throws IllegalArgumentException, and any other type throws
                // ClassCastException.
                builder.listener = owner.listener;
                builder.pendingPurchases = new IndexedCallback(18);
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if ((MultiTypeDispatcher)builder.listener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if ((IndexedCallback)builder.pendingPurchases == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                ((IndexedCallback)builder.pendingPurchases).getClass();
                com.android.billingclient.api.a client;
                if ((MultiTypeDispatcher)builder.listener != null) {
                    final IndexedCallback pendingPurchases = (IndexedCallback)builder.pendingPurchases;
                    final MultiTypeDispatcher listener = (MultiTypeDispatcher)builder.listener;
                    // The builder alone decides which of the two client classes is constructed.
                    // Both receive the same pending-purchase callback, context, listener and
                    // builder.
                    if (builder.useAlternativeClient()) {
                        client = new j_2(pendingPurchases, context, listener, builder);
                    }
                    else {
                        client = new com.android.billingclient.api.a(pendingPurchases, context, listener, builder);
                    }
                }
                else {
                    final IndexedCallback pendingPurchases = (IndexedCallback)builder.pendingPurchases;
                    if (builder.useAlternativeClient()) {
                        client = new j_2(pendingPurchases, context, builder);
                    }
                    else {
                        client = new com.android.billingclient.api.a(pendingPurchases, context, builder);
                    }
                }
                return client;
            }
        }
    }
}
