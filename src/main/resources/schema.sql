CREATE TABLE equity_coupon_info (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  coupon_code VARCHAR(64),
  coupon_name VARCHAR(255),
  discount DECIMAL(12, 2),
  effective_mode VARCHAR(32),
  effective_mode_val VARCHAR(64),
  invalid_mode VARCHAR(32),
  invalid_mode_val VARCHAR(64),
  status VARCHAR(32),
  create_user VARCHAR(64),
  create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  update_user VARCHAR(64),
  update_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
CREATE TABLE equity_coupon_sku_goods_rel (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  coupon_code VARCHAR(64),
  sku_goods_code VARCHAR(64)
);
CREATE TABLE equity_coupon_log (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  coupon_code VARCHAR(64),
  status VARCHAR(32),
  create_user VARCHAR(64),
  create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  update_user VARCHAR(64),
  update_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
CREATE TABLE equity_coupon_redeem_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  batch_no VARCHAR(64),
  coupon_code VARCHAR(64),
  source_to_redeem VARCHAR(64),
  redeem_num INT,
  status VARCHAR(32),
  create_user VARCHAR(64),
  create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  update_user VARCHAR(64),
  update_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
CREATE TABLE equity_coupon_redeem (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  batch_no VARCHAR(64),
  coupon_code VARCHAR(64),
  source_to_redeem VARCHAR(64),
  redeem_code VARCHAR(64),
  effective_date TIMESTAMP,
  invalid_date TIMESTAMP,
  order_code VARCHAR(64),
  user_code VARCHAR(64),
  sku_goods_code VARCHAR(64),
  status VARCHAR(32),
  use_time TIMESTAMP,
  create_user VARCHAR(64),
  create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  update_user VARCHAR(64),
  update_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);
