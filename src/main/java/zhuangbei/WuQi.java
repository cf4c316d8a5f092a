/*
 * Holds two ints, which MC saves as the text dengji,pinzhi.
 */
package zhuangbei;

public class WuQi {
	public int dengji;
	public int pinzhi;

	public WuQi(int dengji, int pinzhi) {
		this.dengji = dengji;
		this.pinzhi = pinzhi;
	}
}
