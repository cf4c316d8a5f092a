/*
 * Declares no members; MC holds one once a level has loaded.
 */
package com.example.myacttest;

public class UI {
}
