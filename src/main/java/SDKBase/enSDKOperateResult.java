/*
 * Lists the outcome codes sent to Unity; getIndex gives the number written into each reply, from 1
 * for OK to 4 for other exceptions. The setters change a constant for the whole process, so every
 * later reply would use the new value.
 */
package SDKBase;

public enum enSDKOperateResult {
    //正常
    enOperateResult_OK("enOperateResult_OK",1),
    //失败
    enOperateResult_Fail("enOperateResult_Fail",2),
    //其它状态
    enOperateResult_OtherStatus("enOperateResult_OtherStatus",3),
    //其它异常
    enOperateResult_OtherExc("enOperateResult_OtherExc",4),

    ;

    enSDKOperateResult(String theOperateResult, int theIndex) {
        this.operateResult = theOperateResult;
        this.index = theIndex;
    }

    private String operateResult;
    private int index;

    public String getOperateResult() {
        return operateResult;
    }

    public void setOperateResult(String operateResult) {
        this.operateResult = operateResult;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
