/*
 * Declares an empty class that carries no fields or methods.
 */
package cn.com.elbelio.bean.res

class CheckVerifyCodeRes
