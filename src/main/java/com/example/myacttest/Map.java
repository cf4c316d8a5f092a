/*
 * Declares no members; MC's map field holds one after loading.
 */
package com.example.myacttest;

public class Map {
}
