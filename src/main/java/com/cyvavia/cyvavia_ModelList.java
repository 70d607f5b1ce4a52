package com.cyvavia;

/**
 * Element type of the main screen's listData.
 */
public class cyvavia_ModelList {
}
