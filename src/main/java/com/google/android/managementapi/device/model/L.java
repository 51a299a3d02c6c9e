package com.google.android.managementapi.device.model;

/** Builder for {@link HardwareInfo}; builds {@link M}. */
public final class L extends HardwareInfo.Builder {
  public String a;
  public Metadata b;
  public String c;
  public Metadata d;
  public String e;
  public Metadata f;
  public String g;
  public Metadata h;
  public String i;
  public Metadata j;
  public String k;
  public Metadata l;

  public L() {}

  public L(HardwareInfo source) {
    this.a = source.getBrand();
    this.b = source.a();
    this.c = source.getHardware();
    this.d = source.c();
    this.e = source.getManufacturer();
    this.f = source.d();
    this.g = source.getModel();
    this.h = source.e();
    this.i = source.getDevice();
    this.j = source.b();
    this.k = source.getProduct();
    this.l = source.f();
  }

  @Override
  public final HardwareInfo.Builder setBrand(String brand) {
    if (brand == null) {
      throw new NullPointerException();
    }
    this.a = brand;
    return this;
  }

  @Override
  public final HardwareInfo.Builder setHardware(String hardware) {
    if (hardware == null) {
      throw new NullPointerException();
    }
    this.c = hardware;
    return this;
  }

  @Override
  public final HardwareInfo.Builder setManufacturer(String manufacturer) {
    if (manufacturer == null) {
      throw new NullPointerException();
    }
    this.e = manufacturer;
    return this;
  }

  @Override
  public final HardwareInfo.Builder setModel(String model) {
    if (model == null) {
      throw new NullPointerException();
    }
    this.g = model;
    return this;
  }

  @Override
  public final HardwareInfo.Builder setDevice(String device) {
    if (device == null) {
      throw new NullPointerException();
    }
    this.i = device;
    return this;
  }

  @Override
  public final HardwareInfo.Builder setProduct(String product) {
    if (product == null) {
      throw new NullPointerException();
    }
    this.k = product;
    return this;
  }

  @Override
  public final HardwareInfo.Builder a(Metadata brandMetadata) {
    this.b = brandMetadata;
    return this;
  }

  @Override
  public final HardwareInfo.Builder b(Metadata deviceMetadata) {
    this.j = deviceMetadata;
    return this;
  }

  @Override
  public final HardwareInfo.Builder c(Metadata hardwareMetadata) {
    this.d = hardwareMetadata;
    return this;
  }

  @Override
  public final HardwareInfo.Builder d(Metadata manufacturerMetadata) {
    this.f = manufacturerMetadata;
    return this;
  }

  @Override
  public final HardwareInfo.Builder e(Metadata modelMetadata) {
    this.h = modelMetadata;
    return this;
  }

  @Override
  public final HardwareInfo.Builder f(Metadata productMetadata) {
    this.l = productMetadata;
    return this;
  }

  @Override
  public final HardwareInfo build() {
    if (a == null || c == null || e == null || g == null || i == null || k == null) {
      throw new IllegalStateException();
    }
    return new M(a, b, c, d, e, f, g, h, i, j, k, l, null);
  }
}
