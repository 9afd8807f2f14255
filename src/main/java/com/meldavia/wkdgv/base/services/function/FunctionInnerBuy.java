/*
 * Declares a payment contract whose implementations query orders, start a payment from an
 * Activity, cancel by trade number and accept a device id. Every operation returns void, so
 * results arrive through success and error callbacks. Three nested value classes carry the data:
 * PayParams holds the inputs to a payment, PayResult holds a trade number, and OrderStatus pairs a
 * status code with a description. Every method in those classes reads the clock before and after
 * its work, and calls TimingLogger.report only when the elapsed milliseconds exceed a fixed
 * constant. In each class, equals and hashCode use the same fields, so instances that compare
 * equal also hash alike.
 */
package com.meldavia.wkdgv.base.services.function;

import android.app.Activity;

import androidx.annotation.Keep;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.StringDecoder2;
import unnamed.SuccessCallback;
import unnamed.TimingLogger;

public interface FunctionInnerBuy {
    @Keep
    @interface PayMode {
        /**
         * BOTH is 0 while the single modes are 1, 2 and 4, so 0 is its own case and not the sum of
         * any of the others.
         */
        int BOTH   = 0;
        int WECHAT = 1;
        int ALIPAY = 2;
        int HUAWEI = 4;
    }

    /**
     * Mutable input to pay. Callers set the public fields directly, while equals, hashCode and
     * toString read them back through the getters.
     */
    class PayParams {
        public int    mode;
        public String orderInfo;
        public String notifyUrl;

        public int getMode() {
            // Same timing wrap in every accessor: take a start time, read the field, compute the
            // elapsed time, and report only above the constant. The value is read before the
            // check, so reporting never changes what is returned.
            long startTime = System.currentTimeMillis();
            int result = mode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        public String getOrderInfo() {
            long startTime = System.currentTimeMillis();
            String result = orderInfo;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        public String getNotifyUrl() {
            long startTime = System.currentTimeMillis();
            String result = notifyUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        /**
         * Two PayParams are equal when mode matches and orderInfo and notifyUrl each match. A
         * field matches when both sides are null or String.equals holds. Null or any other type
         * gives false, because instanceof is false for null.
         */
        @Override
        public boolean equals(final Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return true;
            }
            if (!(o instanceof PayParams)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            final PayParams other = (PayParams) o;
            long checkStart = System.currentTimeMillis();
            long checkElapsed = System.currentTimeMillis() - checkStart;
            if (checkElapsed > 1765441371274L) TimingLogger.report(checkElapsed, "", System.out);
            if (this.getMode() != other.getMode()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            final Object this$orderInfo = this.getOrderInfo();
            final Object other$orderInfo = other.getOrderInfo();
            // Labeled block: a break means this field matches and comparison goes on. Falling
            // through to the end returns false, which covers one null and one non-null value, or
            // two different strings.
            Label_0094:
            {
                if (this$orderInfo == null) {
                    if (other$orderInfo == null) {
                        break Label_0094;
                    }
                }
                else if (this$orderInfo.equals(other$orderInfo)) {
                    break Label_0094;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            final Object this$notifyUrl = this.getNotifyUrl();
            final Object other$notifyUrl = other.getNotifyUrl();
            Label_0128:
            {
                if (this$notifyUrl == null) {
                    if (other$notifyUrl == null) {
                        break Label_0128;
                    }
                }
                else if (this$notifyUrl.equals(other$notifyUrl)) {
                    break Label_0128;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return true;
        }

        /**
         * Folds mode, orderInfo and notifyUrl in that order with multiplier 59, using 43 for a
         * null field. For mode 1 with both strings null: 1*59+1 = 60, then 60*59+43 = 3583, then
         * 3583*59+43 = 211440. Large values wrap under int arithmetic without error.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getMode();
            final Object $orderInfo = this.getOrderInfo();
            result = result * 59 + (($orderInfo == null) ? 43 : $orderInfo.hashCode());
            final Object $notifyUrl = this.getNotifyUrl();
            result = result * 59 + (($notifyUrl == null) ? 43 : $notifyUrl.hashCode());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        /**
         * Appends orderInfo, then mode, then notifyUrl, each after a segment from
         * StringDecoder2.decode. StringBuilder writes a null field as "null". The returned string
         * comes from TimingLogger.buildWithDecodedSuffix applied to the builder.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getOrderInfo())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getMode())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getNotifyUrl());
            String result = TimingLogger.buildWithDecodedSuffix(new byte[]{}, new byte[]{}, builder);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }
    }

    @Keep
    class OrderStatus {
        @Keep
        private int    status;
        @Keep
        private String desc;

        public int getStatus() {
            long startTime = System.currentTimeMillis();
            int result = this.status;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        public String getDesc() {
            long startTime = System.currentTimeMillis();
            String result = this.desc;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        public void setStatus(final int status) {
            long startTime = System.currentTimeMillis();
            this.status = status;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
        }

        public void setDesc(final String desc) {
            long startTime = System.currentTimeMillis();
            this.desc = desc;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
        }

        /**
         * Unlike the other two classes, this equality also asks other.canEqual(this), so a
         * subclass that overrides canEqual can refuse to equal a plain OrderStatus. After that
         * check, status must match and desc must be both null or String-equal.
         */
        @Override
        public boolean equals(final Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return true;
            }
            if (!(o instanceof OrderStatus)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            final OrderStatus other = (OrderStatus) o;
            if (!other.canEqual((Object) this)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            if (this.getStatus() != other.getStatus()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            final Object this$desc = this.getDesc();
            final Object other$desc = other.getDesc();
            Label_0095:
            {
                if (this$desc == null) {
                    if (other$desc == null) {
                        break Label_0095;
                    }
                }
                else if (this$desc.equals(other$desc)) {
                    break Label_0095;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return true;
        }

        /**
         * True for any OrderStatus, including subclasses, and false for null.
         */
        public boolean canEqual(final Object other) {
            long startTime = System.currentTimeMillis();
            final boolean result = other instanceof OrderStatus;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        /**
         * Uses the same 59 and 43 scheme over status, then desc. For status 2 with a null desc:
         * (1*59+2)*59+43 = 61*59+43 = 3642.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getStatus();
            final Object $desc = this.getDesc();
            result = result * 59 + (($desc == null) ? 43 : $desc.hashCode());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        /**
         * Writes status, then desc, each after a decoded segment, and finishes through
         * TimingLogger.buildWithDecodedSuffix.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getStatus())
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getDesc());
            String result = TimingLogger.buildWithDecodedSuffix(new byte[]{}, new byte[]{}, builder);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }
    }

    /**
     * Value handed to the success callback of pay, holding only a trade number that can be set
     * through setTradeNo or the public field.
     */
    class PayResult {
        public String tradeNo;

        public void setTradeNo(final String tradeNo) {
            long startTime = System.currentTimeMillis();
            this.tradeNo = tradeNo;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
        }

        public String getTradeNo() {
            long startTime = System.currentTimeMillis();
            String result = tradeNo;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        /**
         * Equal when tradeNo is null on both sides or String-equal. Null or any other type gives
         * false.
         */
        @Override
        public boolean equals(final Object o) {
            long startTime = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return true;
            }
            if (!(o instanceof PayResult)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            final PayResult other = (PayResult) o;
            long checkStart = System.currentTimeMillis();
            long checkElapsed = System.currentTimeMillis() - checkStart;
            if (checkElapsed > 1765441371274L) TimingLogger.report(checkElapsed, "", System.out);
            final Object this$tradeNo = this.getTradeNo();
            final Object other$tradeNo = other.getTradeNo();
            Label_0095:
            {
                if (this$tradeNo == null) {
                    if (other$tradeNo == null) {
                        break Label_0095;
                    }
                }
                else if (this$tradeNo.equals(other$tradeNo)) {
                    break Label_0095;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return true;
        }

        /**
         * With a single field, the hash is 59 plus the tradeNo hash, or 59+43 = 102 when tradeNo
         * is null.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            int result = 1;
            final Object $tradeNo = this.getTradeNo();
            result = result * 59 + (($tradeNo == null) ? 43 : $tradeNo.hashCode());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(this.getTradeNo());
            String result = TimingLogger.buildWithDecodedSuffix(new byte[]{}, new byte[]{}, builder);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371274L) TimingLogger.report(elapsed, "", System.out);
            return result;
        }
    }

    /**
     * Returns nothing directly. A JSONArray is delivered through callback, or a failure through
     * error.
     */
    void queryOrders(SuccessCallback<JSONArray> callback, ErrorCallback error);

    /**
     * Takes the Activity to run from, an int payType passed separately from params.mode, and the
     * details in params. A successful payment hands a PayResult to successCb, and a failure goes
     * to errorCb.
     */
    void pay(final Activity activity, final int payType, final PayParams params,
             final SuccessCallback<PayResult> successCb, final ErrorCallback errorCb);

    /**
     * Takes a trade number as a String. It returns nothing and takes no callback, so the caller
     * gets no outcome from this call.
     */
    void cancel(String tradeNo);

    /**
     * Hands a device id string to the implementation. It has no return value and no callback.
     */
    void updateDeviceId(String deviceId);
}
