/*
 * Declares no members; MenuTest expects an instance on MC after loading.
 */
package com.example.myacttest;

public class JieSuan {
}
