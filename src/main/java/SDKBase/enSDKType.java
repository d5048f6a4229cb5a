/*
 * Names SDK types with one index each: BilibiliGame has 1 and Max has 8, and no constants lie
 * between them.
 */
package SDKBase;

public enum enSDKType {
    //bilibili游戏
    enSDKType_BilibiliGame("enSDKType_AGame",1),

    //最大枚举数
    enSDKType_Max("enSDKType_Max",8),

    ;

    enSDKType(String theSDKType, int theIndex) {
        this.sdkType = theSDKType;
        this.index = theIndex;
    }

    private String sdkType;
    private int index;

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public int getIndex() { return this.index;}

    public void setIndex(int index){this.index=index;}

}
