/*
 * Holds two ints; MC stores them as the text dengji,pinzhi.
 */
package zhuangbei;

public class Yifu {
	public int dengji;
	public int pinzhi;

	public Yifu(int dengji, int pinzhi) {
		this.dengji = dengji;
		this.pinzhi = pinzhi;
	}
}
