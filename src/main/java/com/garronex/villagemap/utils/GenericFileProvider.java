package com.garronex.villagemap.utils;

import android.support.v4.content.FileProvider;

/**
 * FileProvider subclass that adds no behaviour and inherits every method unchanged.
 */
public class GenericFileProvider extends FileProvider {}
