// Stand-in for the pay module's IResult (the payment SDKs are outside services, not reachable here): how a payment ended.
package com.example.pay;

public interface IResult {
    void paySuccess();

    void payFail();

    void payCancel();
}
