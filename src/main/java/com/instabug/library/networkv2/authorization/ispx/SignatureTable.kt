package com.instabug.library.networkv2.authorization.ispx

object SignatureTable {
    private fun buildTable(): ByteArray {
        val t = ByteArray(145)
        val k0 = 0x31

        t[0] = k0.toByte()
        t[6] = k0.toByte()
        t[9] = k0.toByte()
        t[22] = k0.toByte()
        t[24] = k0.toByte()
        t[46] = k0.toByte()
        t[64] = k0.toByte()
        t[73] = k0.toByte()

        val k1 = (TableSupport.rotl(k0, 1) shl 3) or 0x31
        t[1] = k1.toByte()
        t[27] = k1.toByte()
        t[32] = k1.toByte()
        t[44] = k1.toByte()
        t[54] = k1.toByte()
        t[74] = k1.toByte()
        t[89] = k1.toByte()

        val k2 = (TableSupport.rotr(k1, 28) shl 1) or TableSupport.shuffle(TableSupport.rotl(k1, 1), 2)
        t[2] = k2.toByte()
        t[11] = k2.toByte()
        t[34] = k2.toByte()
        t[129] = k2.toByte()
        t[138] = k2.toByte()
        t[117] = k2.toByte()
        t[124] = k2.toByte()

        val k3 = TableSupport.rotr(k2, 27) or TableSupport.rotl(k2, 1)
        t[3] = k3.toByte()
        t[19] = k3.toByte()
        t[59] = k3.toByte()
        t[61] = k3.toByte()
        t[68] = k3.toByte()
        t[75] = k3.toByte()
        t[79] = k3.toByte()
        t[81] = k3.toByte()
        t[95] = k3.toByte()
        t[135] = k3.toByte()
        t[104] = k3.toByte()
        t[109] = k3.toByte()

        val b0 = TableSupport.roll(k3 ushr 1, 3)
        t[4] = b0.toByte()
        t[5] = b0.toByte()
        t[25] = b0.toByte()
        t[28] = b0.toByte()
        t[31] = b0.toByte()
        t[33] = b0.toByte()
        t[78] = b0.toByte()
        t[82] = b0.toByte()

        val b1 = b0 or (b0 ushr 5)
        t[7] = b1.toByte()
        t[23] = b1.toByte()
        t[38] = b1.toByte()
        t[58] = b1.toByte()
        t[92] = b1.toByte()

        val b2 = ((b1 ushr 4) shl 1) or TableSupport.rotr(b1 shl 1, 27)
        t[8] = b2.toByte()
        t[15] = b2.toByte()
        t[53] = b2.toByte()
        t[65] = b2.toByte()
        t[67] = b2.toByte()
        t[76] = b2.toByte()

        val b3 = TableSupport.rotr(b2, 27) or TableSupport.rotl(b2, 2)
        t[10] = b3.toByte()
        t[85] = b3.toByte()

        val b4 = TableSupport.rotr(b3 ushr 1, 28) or TableSupport.rotl(b3 shl 1, 3)
        t[12] = b4.toByte()
        t[13] = b4.toByte()
        t[35] = b4.toByte()
        t[37] = b4.toByte()
        t[43] = b4.toByte()
        t[56] = b4.toByte()
        t[69] = b4.toByte()
        t[90] = b4.toByte()

        val b5 = b4 or (b4 ushr 5)
        t[14] = b5.toByte()
        t[40] = b5.toByte()
        t[42] = b5.toByte()
        t[47] = b5.toByte()
        t[71] = b5.toByte()

        val b6 = TableSupport.roll(TableSupport.rotr(b5 shl 1, 27), 5)
        t[16] = b6.toByte()
        t[51] = b6.toByte()
        t[55] = b6.toByte()
        t[57] = b6.toByte()
        t[70] = b6.toByte()
        t[83] = b6.toByte()
        t[127] = b6.toByte()
        t[128] = b6.toByte()

        val b7 = TableSupport.roll(TableSupport.rotr(b6, 27) ushr 1, 1)
        t[17] = b7.toByte()
        t[18] = b7.toByte()
        t[36] = b7.toByte()
        t[39] = b7.toByte()
        t[41] = b7.toByte()
        t[50] = b7.toByte()
        t[60] = b7.toByte()
        t[62] = b7.toByte()
        t[144] = b7.toByte()

        val b8 = ((b7 ushr 5) shl 1) or TableSupport.rotr(b7, 28)
        t[20] = b8.toByte()
        t[21] = b8.toByte()
        t[45] = b8.toByte()
        t[72] = b8.toByte()
        t[77] = b8.toByte()
        t[80] = b8.toByte()
        t[86] = b8.toByte()
        t[87] = b8.toByte()
        t[91] = b8.toByte()

        val b9 = (b8 shl 1)
        t[26] = b9.toByte()
        t[29] = b9.toByte()
        t[66] = b9.toByte()
        t[94] = b9.toByte()

        val b10 = TableSupport.rotr(b9, 27) ushr 1
        t[30] = b10.toByte()
        t[48] = b10.toByte()
        t[49] = b10.toByte()
        t[88] = b10.toByte()

        val b11 = TableSupport.roll(b10, 4)
        t[52] = b11.toByte()
        t[63] = b11.toByte()
        t[84] = b11.toByte()
        t[93] = b11.toByte()

        val b12 = TableSupport.shuffle(b11 ushr 5, 6)
        t[126] = b12.toByte()
        t[96] = b12.toByte()

        val b13 = TableSupport.rotr(TableSupport.roll(TableSupport.roll(b12, 1), 1), 28)
        t[130] = b13.toByte()
        t[123] = b13.toByte()

        val b14 = b13 or (TableSupport.rotr(b13, 26) ushr 4)
        t[131] = b14.toByte()
        t[139] = b14.toByte()
        t[98] = b14.toByte()
        t[105] = b14.toByte()
        t[116] = b14.toByte()
        t[119] = b14.toByte()

        val b15 = TableSupport.rotl(b14 ushr 2, 4) or TableSupport.rotr(b14 ushr 1, 27)
        t[132] = b15.toByte()
        t[120] = b15.toByte()
        t[143] = b15.toByte()

        val b16 = TableSupport.rotr(b15 shl 1, 26) or TableSupport.rotl(b15 ushr 2, 2)
        t[133] = b16.toByte()
        t[113] = b16.toByte()

        val b17 = (TableSupport.rotr(b16, 30) ushr 3) or (TableSupport.rotl(b16, 2) shl 5)
        t[134] = b17.toByte()
        t[99] = b17.toByte()

        val b18 = TableSupport.roll(TableSupport.rotr(b17, 27), 1) or (TableSupport.rotl(b17, 4) ushr 2)
        t[136] = b18.toByte()
        t[101] = b18.toByte()

        val b19 = b18 or TableSupport.roll(TableSupport.rotl(b18, 2), 1)
        t[137] = b19.toByte()

        val b20 = TableSupport.rotr(b19, 28) or TableSupport.shuffle(b19 ushr 6, 2)
        t[97] = b20.toByte()

        val b21 = TableSupport.rotr(b20, 27) or TableSupport.shuffle(b20 ushr 5, 2)
        t[100] = b21.toByte()
        t[107] = b21.toByte()
        t[114] = b21.toByte()

        val b22 = b21 xor (b21 ushr 4)
        t[102] = b22.toByte()
        t[106] = b22.toByte()

        val b23 = TableSupport.shuffle(b22 ushr 2, 2)
        t[103] = b23.toByte()

        val b24 = TableSupport.rotr(b23, 27) or (TableSupport.rotr(b23, 28) ushr 3)
        t[108] = b24.toByte()
        t[115] = b24.toByte()
        t[118] = b24.toByte()

        val b25 = TableSupport.shuffle(TableSupport.rotl(b24, 2) shl 3, 2) or (TableSupport.rotl(b24, 2) shl 1)
        t[121] = b25.toByte()
        t[141] = b25.toByte()

        val b26 = TableSupport.rotr(TableSupport.roll(b25, 1), 29) or (b25 ushr 6)
        t[122] = b26.toByte()

        val b27 = TableSupport.roll(TableSupport.rotr(b26, 27), 3) or TableSupport.rotl(b26, 1)
        t[110] = b27.toByte()

        val b28 = TableSupport.roll(TableSupport.rotr(b27, 27), 2)
        t[111] = b28.toByte()

        val b29 = TableSupport.rotr(b28 ushr 1, 29) or TableSupport.rotl(b28 ushr 2, 2)
        t[125] = b29.toByte()

        val b30 = TableSupport.rotr(b29, 27)
        t[112] = b30.toByte()

        val b31 = TableSupport.roll(TableSupport.roll(b30 shl 1, 2), 4)
        t[140] = b31.toByte()
        t[142] = (TableSupport.rotr(b31, 26) or TableSupport.shuffle(TableSupport.rotl(b31, 1) shl 1, 1)).toByte()

        TableSupport.cache(t)
        return t
    }

    // The table is built once and then served from the cache.
    fun getTable(): ByteArray {
        val cached = TableSupport.cached()
        val unset = UninitializedValue.INSTANCE
        if (cached != unset) {
            return cached as ByteArray
        }
        synchronized(this) {
            val current = TableSupport.cached()
            if (current == unset) {
                return buildTable()
            }
            return current as ByteArray
        }
    }
}
