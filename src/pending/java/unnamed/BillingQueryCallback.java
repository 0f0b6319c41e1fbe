/*
 * One class serving three callback roles, each reading the same five stored fields as different
 * types. As a product details or purchases listener it forwards the flag, use case, product type
 * string, request time and listener, plus the billing result and list, to that use case's static a
 * method. As a task continuation it reads the fields as a ConfigFetchHandler, two tasks and a map,
 * and passes them with the finished task to ConfigFetchHandler.a. Only the role matching what was
 * stored works; the others throw ClassCastException at their first cast.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingQueryCallback implements Continuation, ProductDetailsResponseListener, PurchasesResponseListener {

    public BillingQueryCallback(Object completed, Object useCase, Object productType, Date requestTime, Object listener) {
        this.completed = completed;
        this.useCase = useCase;
        this.productType = productType;
        this.requestTime = requestTime;
        this.listener = listener;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List list) {
        QueryProductDetailsUseCase.a((AtomicBoolean)this.completed, (QueryProductDetailsUseCase)this.useCase, (String)this.productType, this.requestTime, (ProductDetailsResponseListener)this.listener, result, list);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        QueryPurchasesByTypeUseCase.a((AtomicBoolean)this.completed, (QueryPurchasesByTypeUseCase)this.useCase, (String)this.productType, this.requestTime, (PurchasesResponseListener)this.listener, result, list);
    }

    @Override
    public final Object then(Task task) {
        // In this role the field names do not describe the contents: completed holds the handler,
        // useCase and productType hold the two tasks, and listener holds the map.
        ConfigFetchHandler handler = (ConfigFetchHandler)this.completed;
        Task firstTask = (Task)this.useCase;
        Task secondTask = (Task)this.productType;
        Date requestTime = this.requestTime;
        Map payload = (Map)this.listener;
        return ConfigFetchHandler.a(handler, firstTask, secondTask, requestTime, payload, task);
    }

    public final Object completed;

    public final Object useCase;

    public final Object productType;

    public final Date requestTime;

    public final Object listener;
}
