/*
 * Declares no members; MC holds one after a level has loaded.
 */
package com.example.myacttest;

public class XueTiao {
}
