/*
 * Declares no members; MenuTest expects MC to hold one after loading.
 */
package com.example.myacttest;

public class TiShi {
}
