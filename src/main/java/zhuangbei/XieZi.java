/*
 * Holds two ints, saved by MC as the text dengji,pinzhi.
 */
package zhuangbei;

public class XieZi {
	public int dengji;
	public int pinzhi;

	public XieZi(int dengji, int pinzhi) {
		this.dengji = dengji;
		this.pinzhi = pinzhi;
	}
}
