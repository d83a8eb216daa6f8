// Stand-in for the payment services (not reachable here): every payment answers unpaid unless a test's own call
// has set the next answer to paid.
package com.example.pay;

public class PayHost {
    private static boolean paid;

    /** For tests only: what the next payments answer. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    static boolean isPaid() {
        return paid;
    }
}
