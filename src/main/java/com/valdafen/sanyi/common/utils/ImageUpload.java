/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.valdafen.sanyi.common.utils;

public class ImageUpload {
}
