// Stand-in for com.common.control.model.PurchaseModel (maker's library, not served here): a product
// id and its type ("subs" or "inapp").
package com.common.control.model;

public class PurchaseModel {
    private final String productId;
    private final String type;

    public PurchaseModel(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }
}
