// Stand-in for the vivo union SDK (a sign-in and billing service, not rebuilt): only what the project calls.
package com.vivo.unionsdk.open;

public class VivoConstants {
    public static final int PAYMENT_RESULT_CODE_SUCCESS = 0;
    public static final int PAYMENT_RESULT_CODE_CANCEL = -1;

    public enum JumpType { FORUM }
}
