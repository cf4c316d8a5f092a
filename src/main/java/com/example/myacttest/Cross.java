/*
 * Declares no members; MenuTest expects MC's cross field to be set after loading.
 */
package com.example.myacttest;

public class Cross {
}
