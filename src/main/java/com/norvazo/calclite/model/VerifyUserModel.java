/*
 * Gson-mapped subscription record. Top-level strings cover kind, start time, region, state, latest
 * order id and acknowledgement state, alongside a list of LineItem entries, a TestPurchase and a
 * CanceledStateContext. Each field carries @Expose, so it is still mapped when Gson is built to
 * read only exposed fields.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VerifyUserModel implements Serializable {

    @Expose
    @SerializedName("kind")
    private String kind;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("regionCode")
    private String regionCode;
    @Expose
    @SerializedName("subscriptionState")
    private String subscriptionState;
    @Expose
    @SerializedName("latestOrderId")
    private String latestOrderId;
    @Expose
    @SerializedName("acknowledgementState")
    private String acknowledgementState;

    @Expose
    @SerializedName("lineItems")
    private List<LineItem> lineItems;
    @Expose
    @SerializedName("testPurchase")
    private TestPurchase testPurchase;
    @Expose
    @SerializedName("canceledStateContext")
    private CanceledStateContext canceledStateContext;

    /**
     * Nests a SystemInitiatedCancellation under the key systemInitiatedCancellation.
     */
    public class CanceledStateContext {
        @Expose
        @SerializedName("systemInitiatedCancellation")
        private SystemInitiatedCancellation systemInitiatedCancellation;

    }

    /**
     * Has no fields, so Gson ignores the content of this object; only whether it was present, as a
     * non-null value, is kept.
     */
    public class TestPurchase {

    }

    public class SystemInitiatedCancellation {

    }

    /**
     * Keeps only basePlanId from the offer details.
     */
    public class OfferDetails {
        @Expose
        @SerializedName("basePlanId")
        private String basePlanId;
    }

    /**
     * One entry of lineItems; expiryTime is kept as text, while plan and offer details are nested
     * objects.
     */
    public class LineItem {
        @Expose
        @SerializedName("expiryTime")
        private String expiryTime;
        @Expose
        @SerializedName("productId")
        private String productId;
        @Expose
        @SerializedName("autoRenewingPlan")
        private AutoRenewingPlan autoRenewingPlan;
        @Expose
        @SerializedName("offerDetails")
        private OfferDetails offerDetails;
    }

    public class AutoRenewingPlan {

    }
}
