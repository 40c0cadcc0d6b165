package billing.helper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.util.BillingHelper;

import java.util.List;

public class PurchasesResultFactory {

    /**
     * Logs the message as a warning and gives the result with that code and list.
     */
    public static Purchase.PurchasesResult logAndCreate(String tag, String message, int code, List<Purchase> list) {
        BillingHelper.logWarn(tag, message);
        return new Purchase.PurchasesResult(code, list);
    }
}
