/*
 * Declares no members; MC holds one after loading, as MenuTest checks.
 */
package com.example.myacttest;

public class DiaoXueManager {
}
