/*
 * Holds the server endpoint URLs the rider client calls. Each URL is a path appended to one shared
 * prefix.
 */
package com.fenlatec.courierrider.utils;

public class Constant {
    public static final class Http {
        /**
         * Uses the express51.url system property when it is set, and the built-in default
         * otherwise. This is evaluated once when the class initializes, so changing the property
         * later does not change any of these URLs.
         */
        public static final String URL_PREFIX = System.getProperty("express51.url", "http://203.0.113.10:8080/express51/mobile/")
        		;
        public static final String LOGIN_METHOD = URL_PREFIX + "rider/login";
        public static final String SEND_ORDERLISTBYB = URL_PREFIX + "rider/orderlistByB";
        public static final String COMPLETE_ORDERLISTBYB = URL_PREFIX + "rider/orderlistByA";
        public static final String UNCOMPLETE_ORDERLISTBYB = URL_PREFIX + "rider/orderlistByA";
        /**
         * This one ends in a slash, as do GETORDERBYTYPE and ORDERLISTBYB, so a caller can append
         * a further path segment directly.
         */
        public static final String ORDERLISTBYA = URL_PREFIX + "rider/orderlistByA/";
        public static final String GETORDERBYTYPE = URL_PREFIX + "rider/getOrderByOrderType/";
        public static final String ORDERLISTBYB = URL_PREFIX + "rider/orderlistByB/";
        public static final String GETDISTRIBUTION = URL_PREFIX + "rider/rider_order_his";
        public static final String ORDER_COSTPAID = URL_PREFIX + "rider/confirm_express_price";
        public static final String STATISTICALDATA = URL_PREFIX + "rider/order_count";
       
    }
}
