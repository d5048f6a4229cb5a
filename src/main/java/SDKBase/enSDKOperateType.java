/*
 * Lists the SDK operations. Each index is both the number written into replies to Unity and the
 * slot of that operation's state in XXSDKManager's array. End (10) is the array length, not an
 * operation. Messages name a type by its Java constant name, such as EnOperateType_XX_Init, not by
 * the lower-case operateType string. Changing an index with setIndex would move the lookup for the
 * whole process.
 */
package SDKBase;

public enum enSDKOperateType {
    /*利用Index对应SDKType Array中的State*/
    EnOperateType_XX_Start("enOperateType_XX_Start", 0),
    EnOperateType_XX_Init("enOperateType_XX_Init", 1),
    EnOperateType_XX_Login("enOperateType_XX_Login", 2),
    EnOperateType_XX_UserInfo("enOperateType_XX_UserInfo", 3),
    EnOperateType_XX_SwitchAccount("enOperateType_XX_SwitchAccount", 4),
    EnOperateType_XX_ShowLogin("enOperateType_XX_ShowLogin", 5),
    EnOperateType_XX_Recharge("enOperateType_XX_Recharge", 6),
    EnOperateType_XX_ExitGame("enOperateType_XX_ExitGame", 7),
    EnOperateType_XX_NewUser("enOperateType_XX_NewUser", 8),
    EnOperateType_XX_CustomEvent("enOperateType_XX_CustomEvent", 9),
    EnOperateType_XX_End("enOperateType_XX_End", 10),

    ;
    enSDKOperateType(String theOperateType, int theIndex) {
        this.operateType = theOperateType;
        this.index = theIndex;
    }

    private String operateType;
    private int index;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public int getIndex(){
        return this.index;
    }

    public void setIndex(int index){
        this.index = index;
    }
}
