CREATE TABLE IF NOT EXISTS t_sjxxb (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    isbn VARCHAR(64),
    b_name VARCHAR(255),
    b_type VARCHAR(64),
    b_price VARCHAR(32),
    b_author VARCHAR(255),
    b_publisher VARCHAR(255),
    b_publication_time DATETIME,
    b_num INT,
    b_not_return_num INT,
    b_path VARCHAR(255),
    b_introduce TEXT,
    b_lend_num INT,
    b_state INT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS t_jhxxb (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    user_id VARCHAR(64),
    b_id VARCHAR(32),
    state VARCHAR(8),
    exceed_state VARCHAR(8),
    start_time DATETIME,
    end_time DATETIME,
    return_time DATETIME,
    message VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- id holds the user's id on every row of that user, so it is no key
CREATE TABLE IF NOT EXISTS t_log (
    id VARCHAR(64),
    userid VARCHAR(64),
    state VARCHAR(8),
    bookname VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS t_gonggao (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    title VARCHAR(255),
    text TEXT,
    name VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS t_liuyan (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    userid VARCHAR(64),
    itemname VARCHAR(255),
    text TEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS student (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    xm VARCHAR(64),
    sfzh VARCHAR(32),
    nj VARCHAR(32),
    yuanxi VARCHAR(128),
    zhuanye VARCHAR(128),
    banji VARCHAR(64),
    xb VARCHAR(8),
    mz VARCHAR(32),
    hjszd VARCHAR(255),
    xh VARCHAR(64),
    sjh VARCHAR(32),
    email VARCHAR(128),
    zzmm VARCHAR(32),
    pyfx VARCHAR(128),
    userid VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS sys_dict_type (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    code VARCHAR(64),
    source_type VARCHAR(8),
    source_sql TEXT,
    state INT
);

CREATE TABLE IF NOT EXISTS sys_dict_data (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    code VARCHAR(64),
    value VARCHAR(255),
    text VARCHAR(255),
    state INT,
    priority INT
);
