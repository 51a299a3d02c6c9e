package no.nordicsemi.android.ble;

/**
 * A collection of useful methods for operating on byte arrays.
 */
public abstract class ByteArrayUtils {

	/**
	 * Copies the destination array and the source array, placed at the given offset,
	 * into a new array. A null array is skipped.
	 *
	 * @param destination the destination array. Can be null.
	 * @param source the source array. Can be null.
	 * @param offset offset in the destination array.
	 * @return a concatenated array
	 */
	public static byte[] concat(final byte[] destination,
						 final byte[] source,
						 final int offset) {
		final byte[] result = new byte[(source != null ? source.length : 0) + offset];
		if (destination != null)
			System.arraycopy(destination, 0, result, 0, destination.length);
		if (source != null)
			System.arraycopy(source, 0, result, offset, source.length);
		return result;
	}

	/**
	 * Slices a byte array at the given starting point up to given length.
	 *
	 * @param data input data array
	 * @param offset data offset (start)
	 * @param length data length
	 * @return a sliced array, or null if the input array is null, or the offset is past the end of the input data
	 */
	public static byte[] slice(final byte[] data, final int offset, final int length) {
		if (data == null || offset > data.length)
			return null;
		final int maxLength = data.length - offset;
		final byte[] result = new byte[Math.min(maxLength, length)];
		System.arraycopy(data, offset, result, 0, result.length);
		return result;
	}
}
