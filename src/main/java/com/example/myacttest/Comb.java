/*
 * Declares no members; MenuTest expects MC to hold one once a level has loaded.
 */
package com.example.myacttest;

public class Comb {
}
